package px.xrpts.inv.lists;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.LongConsumer;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import px.peasx.db.db.inv.master.InvGroupList;
import px.peasx.db.models.inv.ViewInventory;

/**
 * The pharmacy's item list window: a heading, a search field, a group and a category choice, a
 * Refresh button, the table of items and the buttons that open a window on the selected item.
 * A subclass gives the heading and the loads; each load hands its list to setList and shows it
 * with setTableItems. The first loadAll() runs once the subclass is built.
 */
public abstract class ListOfAllItems extends JInternalFrame {

	final JLabel headLine = new JLabel();
	final JTextField search = new JTextField(15);
	final ItemTable table = new ItemTable("Code", "Item", "Group", "Category", "Closing Stock", "Unit");
	ArrayList<ViewInventory> list = new ArrayList<>();

	public ListOfAllItems() {
		super("", true, true, true, true);
		headLine.setFont(headLine.getFont().deriveFont(Font.BOLD, 16f));
		search.addActionListener(e -> {
			String text = search.getText().trim();
			if (text.isEmpty()) {
				loadAll();
			} else {
				loadSearch(text);
			}
		});
		InvGroupList groups = new InvGroupList();
		JPanel filters = new JPanel(new FlowLayout(FlowLayout.LEFT));
		filters.add(new JLabel("Search"));
		filters.add(search);
		filters.add(new JLabel("Group"));
		filters.add(choice(groups.groups(), this::loadByGroup));
		filters.add(new JLabel("Category"));
		filters.add(choice(groups.categories(), this::loadByCategory));
		filters.add(button("Refresh", this::loadLatest));
		JPanel top = new JPanel(new BorderLayout());
		top.add(headLine, BorderLayout.NORTH);
		top.add(filters);

		JPanel actions = new JPanel(new FlowLayout(FlowLayout.LEFT));
		actions.add(button("Opening Stock", () -> onSelected(this::openingStock)));
		actions.add(button("Change Price", () -> onSelected(this::changePrice)));
		actions.add(button("New Batch", () -> onSelected(this::newBatch)));
		actions.add(button("Update Item", () -> onSelected(this::updateItem)));

		add(top, BorderLayout.NORTH);
		add(new JScrollPane(table));
		add(actions, BorderLayout.SOUTH);
		setSize(900, 500);

		setHeadLine();
		setTableAction();
		SwingUtilities.invokeLater(this::loadAll);
	}

	static JButton button(String text, Runnable action) {
		JButton button = new JButton(text);
		button.addActionListener(e -> action.run());
		return button;
	}

	/**
	 * A choice of names, first an empty one; choosing a name hands its ID to load.
	 */
	static JComboBox<String> choice(ArrayList<Map.Entry<Long, String>> entries, LongConsumer load) {
		JComboBox<String> choice = new JComboBox<>();
		choice.addItem("");
		entries.forEach(entry -> choice.addItem(entry.getValue()));
		choice.addActionListener(e -> {
			int index = choice.getSelectedIndex();
			if (index > 0) {
				load.accept(entries.get(index - 1).getKey());
			}
		});
		return choice;
	}

	void onSelected(LongConsumer action) {
		ViewInventory item = table.getSelectedItem();
		if (item != null) {
			action.accept(item.getId());
		}
	}

	public void setTitlE(String title) {
		setTitle(title);
		headLine.setText(title);
	}

	public void setList(ArrayList<ViewInventory> list) {
		this.list = list;
	}

	public void setTableItems() {
		table.setList(list);
	}

	/**
	 * Shows why a load failed, in a dialog over this window.
	 */
	public void showError(Exception e) {
		JOptionPane.showMessageDialog(this, "<html><p width=400>" + e.getMessage(), getTitle(), JOptionPane.ERROR_MESSAGE);
	}

	public abstract void setHeadLine();

	public abstract void loadAll();

	public abstract void loadLatest();

	public abstract void loadByCategory(long catId);

	public abstract void loadByGroup(long grpId);

	public abstract void loadSearch(String str);

	public abstract void setTableAction();

	public abstract void openingStock(long itemId);

	public abstract void changePrice(long itemId);

	public abstract void newBatch(long itemId);

	public abstract void updateItem(long itemId);

}
