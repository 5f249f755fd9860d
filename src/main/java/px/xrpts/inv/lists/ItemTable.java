package px.xrpts.inv.lists;

import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import px.peasx.db.models.inv.ViewInventory;

/**
 * A table of items that shows the columns it is given: Code, Item, Group, Category, Publisher,
 * Closing Stock and Unit.
 */
public class ItemTable extends JTable {

	ArrayList<ViewInventory> list = new ArrayList<>();

	public ItemTable(String... columns) {
		setModel(new AbstractTableModel() {

			@Override
			public int getRowCount() {
				return list.size();
			}

			@Override
			public int getColumnCount() {
				return columns.length;
			}

			@Override
			public String getColumnName(int column) {
				return columns[column];
			}

			@Override
			public Object getValueAt(int row, int column) {
				ViewInventory item = list.get(row);
				return switch (columns[column]) {
				case "Code" -> item.getItemCode();
				case "Item" -> item.getItemName();
				case "Group" -> item.getGroupName();
				case "Category" -> item.getCategoryName();
				case "Publisher" -> item.getPubName();
				case "Closing Stock" -> item.getClosingStock();
				case "Unit" -> item.getUnit();
				default -> null;
				};
			}

		});
	}

	public void setList(ArrayList<ViewInventory> list) {
		this.list = list;
		((AbstractTableModel) getModel()).fireTableDataChanged();
	}

	/**
	 * The item of the selected row, or null when no row is selected.
	 */
	public ViewInventory getSelectedItem() {
		int row = getSelectedRow();
		return row < 0 ? null : list.get(row);
	}

}
