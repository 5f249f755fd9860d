package px.book.inv.master.lists;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import px.peasx.db.models.inv.ViewInventory;
import px.xrpts.inv.lists.ItemTable;

/**
 * The book store's item list window: a heading with a title and a subtitle, and the table of
 * items. A subclass gives the heading and the load; the first loadData() runs once the subclass
 * is built.
 */
public abstract class ListOf_Items extends JInternalFrame {

	final JLabel headLine = new JLabel();
	final JLabel subTitle = new JLabel();
	final ItemTable table = new ItemTable("Code", "Item", "Publisher", "Closing Stock", "Unit");

	public ListOf_Items() {
		super("", true, true, true, true);
		headLine.setFont(headLine.getFont().deriveFont(Font.BOLD, 16f));
		JPanel head = new JPanel(new GridLayout(2, 1));
		head.add(headLine);
		head.add(subTitle);
		add(head, BorderLayout.NORTH);
		add(new JScrollPane(table));
		setSize(700, 450);

		setHeadLine();
		SwingUtilities.invokeLater(this::loadData);
	}

	public void setTitlE(String title, String subTitle) {
		setTitle(title);
		headLine.setText(title);
		this.subTitle.setText(subTitle);
	}

	public void setItemList(ArrayList<ViewInventory> list) {
		table.setList(list);
	}

	/**
	 * Shows why a load failed, in a dialog over this window.
	 */
	public void showError(Exception e) {
		JOptionPane.showMessageDialog(this, "<html><p width=400>" + e.getMessage(), getTitle(), JOptionPane.ERROR_MESSAGE);
	}

	public abstract void setHeadLine();

	public abstract void loadData();

}
