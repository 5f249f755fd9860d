/*
 * Lists the item's stock rows from InvOpeningStock.stockRows in a table where only Opening can be
 * edited; save writes each row's new opening through saveOpening, matched to its stock ID by
 * position.
 */
package px.peasx.ui.inv.master.entr;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import px.peasx.db.db.inv.master.InvMaster;
import px.peasx.db.db.inv.master.InvOpeningStock;

/**
 * Changes the opening stock of each of an item's active stock rows.
 */
public class Change_OpeningStock extends EntryWindow {

	/**
	 * Rows enter the model without their leading ID, so Opening sits at column 2.
	 */
	static final int OPENING = 2;

	final ArrayList<Object[]> rows;
	final DefaultTableModel model = new DefaultTableModel(new String[] { "Batch No", "Godown", "Opening", "Inward", "Outward", "Closing" }, 0) {

		@Override
		public boolean isCellEditable(int row, int column) {
			return column == OPENING;
		}

	};
	final JTable table = new JTable(model);

	public Change_OpeningStock(long itemId) {
		super("OPENING STOCK");
		rows = new InvOpeningStock().stockRows(itemId);
		rows.forEach(row -> model.addRow(Arrays.copyOfRange(row, 1, row.length)));
		add(new JLabel(new InvMaster().load(itemId)[1]), BorderLayout.NORTH);
		add(new JScrollPane(table));
		setSize(600, 300);
	}

	@Override
	protected void save() {
		// An open editor still holds the typed text; stopping it commits that value to the model
		// before it is read.
		if (table.isEditing()) {
			table.getCellEditor().stopCellEditing();
		}
		// Every value is parsed before the first write, so a non-number refuses the save with
		// nothing written.
		double[] opening = new double[rows.size()];
		for (int i = 0; i < opening.length; i++) {
			opening[i] = number("Opening", model.getValueAt(i, OPENING));
		}
		InvOpeningStock stock = new InvOpeningStock();
		for (int i = 0; i < opening.length; i++) {
			stock.saveOpening((long) rows.get(i)[0], opening[i]);
		}
	}

}
