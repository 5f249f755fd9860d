/*
 * Checks the book lists against TestDb's "books" database: the full item list, and the path from
 * pressing Enter on a publisher to the window listing that publisher's items.
 */
package px.book.inv.master.lists;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import javax.swing.JDesktopPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.peasx.desktop.db2.TestDb;

import px.book.inv.master.ui.ListOf_AllItems;
import uiAction.Ui;

class BookListsTest {

	@BeforeAll
	static void database() {
		TestDb.create("books");
	}

	@Test
	void listsAllActiveItems() {
		List<String> all = List.of("Alprazolam", "Azithro", "Codeine Syrup", "Dune", "Gita", "Morphine", "Ramayana");
		// Opium is left out as inactive; the names come in alphabetical order.
		assertEquals(all, Ui.items(new ListOf_AllItems(), all));
	}

	@Test
	void enterOnAPublisherOpensItsItems() {
		JDesktopPane desktop = new JDesktopPane();
		List_Of_Publishers publishers = new List_Of_Publishers();
		// The publishers window sits in a desktop so the window it opens lands in one the test can
		// read.
		desktop.add(publishers);
		JTable table = Ui.all(publishers, JTable.class).get(0);
		// Publisher 7 comes first, ahead of Pub 8.
		assertEquals("Pub 7", table.getValueAt(0, 0));

		table.setRowSelectionInterval(0, 0);
		// Runs the action bound to ENTER in the table's input map directly, as a key press would,
		// without sending a key event.
		table.getActionMap().get(table.getInputMap().get(KeyStroke.getKeyStroke("ENTER"))).actionPerformed(null);

		ListOf_Items_ByPublisher items = (ListOf_Items_ByPublisher) desktop.getAllFrames()[0];
		// Only Gita and Ramayana carry publisher 7.
		assertEquals(List.of("Gita", "Ramayana"), Ui.items(items, List.of("Gita", "Ramayana")));
	}

}
