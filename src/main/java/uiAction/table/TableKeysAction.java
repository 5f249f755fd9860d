/*
 * Binds keystrokes on a JTable to Runnables. Each on* method builds a KeyStroke and hands it to
 * bind, which puts it in the table's input map and maps an action that runs the Runnable.
 */
package uiAction.table;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/**
 * Binds keys on a table, while it has the focus, to actions.
 */
public class TableKeysAction {

	final JTable table;

	public TableKeysAction(JTable table) {
		this.table = table;
	}

	public void onENTER(Runnable action) {
		bind(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), action);
	}

	public void onCtrlEnter(Runnable action) {
		bind(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.CTRL_DOWN_MASK), action);
	}

	public void onP(Runnable action) {
		bind(KeyStroke.getKeyStroke(KeyEvent.VK_P, 0), action);
	}

	void bind(KeyStroke key, Runnable action) {
		// The stroke's string form is the action key, so each keystroke gets its own entry, and
		// binding the same key again replaces the earlier action.
		table.getInputMap().put(key, key.toString());
		table.getActionMap().put(key.toString(), new AbstractAction() {

			@Override
			public void actionPerformed(ActionEvent e) {
				action.run();
			}

		});
	}

}
