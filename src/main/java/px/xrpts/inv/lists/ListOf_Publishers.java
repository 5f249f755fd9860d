/*
 * Shows the store's publishers in a resizable, closable, maximizable and iconifiable internal
 * frame, filled once from BkPubList when it is built. Enter and a double click both go through
 * openSelected, which passes the selected row's publisher ID to openPublisherList, which a
 * subclass supplies.
 */
package px.xrpts.inv.lists;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;

import px.peasx.db.db.inv.master.BkPubList;
import px.peasx.db.models.inv.ViewInventory;

import uiAction.table.TableKeysAction;

/**
 * The book store's publishers. Enter or a double click on a row hands its publisher's ID to
 * openPublisherList.
 */
public abstract class ListOf_Publishers extends JInternalFrame {

	final ItemTable table = new ItemTable("Publisher");

	public ListOf_Publishers() {
		super("LIST OF PUBLISHERS", true, true, true, true);
		table.setList(new BkPubList().publishers());
		new TableKeysAction(table).onENTER(this::openSelected);
		table.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				// A single click only selects a row, so opening waits for the second click.
				if (e.getClickCount() == 2) {
					openSelected();
				}
			}

		});
		add(new JScrollPane(table));
		setSize(400, 400);
	}

	void openSelected() {
		ViewInventory publisher = table.getSelectedItem();
		// With no row selected nothing opens.
		if (publisher != null) {
			openPublisherList(publisher.getPubId());
		}
	}

	public abstract void openPublisherList(long publisherId);

}
