package px.peasx.ui.inv.master.entr;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The base of the windows that change an item: a form, a message line and a Save button. Save
 * runs save() and closes the window; a value that save() refuses with an
 * IllegalArgumentException, before it writes anything, shows its message and the window stays.
 */
public abstract class EntryWindow extends JInternalFrame {

	protected final JPanel form = new JPanel(new GridLayout(0, 2, 6, 6));
	protected final JLabel message = new JLabel(" ");

	public EntryWindow(String title) {
		super(title, true, true);
		JButton save = new JButton("Save");
		save.addActionListener(e -> {
			try {
				save();
				dispose();
			} catch (IllegalArgumentException refused) {
				message.setText(refused.getMessage());
			}
		});
		message.setForeground(Color.RED);
		JPanel bottom = new JPanel(new BorderLayout());
		bottom.add(message);
		bottom.add(save, BorderLayout.EAST);
		add(bottom, BorderLayout.SOUTH);
	}

	protected JTextField field(String label, String value) {
		JTextField field = new JTextField(value, 15);
		form.add(new JLabel(label));
		form.add(field);
		return field;
	}

	protected static double number(String name, Object value) {
		try {
			return Double.parseDouble(String.valueOf(value).trim());
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException(name + " must be a number");
		}
	}

	protected abstract void save();

}
