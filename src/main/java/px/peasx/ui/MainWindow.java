/*
 * Starts the program and hosts its windows: main creates any missing tables and views first, then
 * builds the frame on the Swing event thread, where each menu item opens a new internal frame on
 * the desktop through WindowOpener.
 */
package px.peasx.ui;

import java.util.function.Supplier;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import px.book.inv.master.lists.List_Of_Publishers;
import px.book.inv.master.ui.ListOf_AllItems;
import px.medx.inv.master.lists.ItemList_Narcotic;
import px.medx.inv.master.lists.ItemList_Prohibited;
import px.medx.inv.master.lists.ItemList_ScheduleH;
import px.medx.inv.master.lists.ItemList_ScheduleH1;
import px.peasx.db.schema.check.PEASxTables;
import px.peasx.db.schema.check.PEASxViews;

import uiAction.win.WindowOpener;

/**
 * The main window: a desktop for the list windows, which its menus open.
 */
public class MainWindow extends JFrame {

	final JDesktopPane desktop = new JDesktopPane();

	public MainWindow() {
		super("Shop stock");
		JMenu books = new JMenu("Books");
		item(books, "Items", ListOf_AllItems::new);
		item(books, "Publishers", List_Of_Publishers::new);
		JMenu pharmacy = new JMenu("Pharmacy");
		item(pharmacy, "Narcotic", ItemList_Narcotic::new);
		item(pharmacy, "Prohibited", ItemList_Prohibited::new);
		item(pharmacy, "Schedule H", ItemList_ScheduleH::new);
		item(pharmacy, "Schedule H1", ItemList_ScheduleH1::new);
		JMenuBar bar = new JMenuBar();
		bar.add(books);
		bar.add(pharmacy);
		setJMenuBar(bar);
		add(desktop);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setSize(1100, 700);
	}

	void item(JMenu menu, String text, Supplier<JInternalFrame> window) {
		JMenuItem item = new JMenuItem(text);
		// window.get() runs inside the listener, so each click builds a fresh window, and its
		// constructor and queries run only when the item is chosen.
		item.addActionListener(e -> new WindowOpener(desktop).Open(window.get()));
		menu.add(item);
	}

	/**
	 * Makes the database's base tables and then its report views where they are missing, and
	 * shows the main window.
	 */
	public static void main(String[] args) {
		// These checks finish on the main thread before any window exists, so a list window's
		// first query finds the schema in place.
		new PEASxTables().check();
		new PEASxViews().check();
		// Swing components are created and shown on the event dispatch thread.
		SwingUtilities.invokeLater(() -> new MainWindow().setVisible(true));
	}

}
