/*
 * Edits a batch's prices or adds a batch: the item's active batches, latest first, fill a combo
 * box whose choice shows that batch's values in six fields, and save passes the fields to
 * InvBatchDetail.save with the chosen batch's ID, or null for a new one.
 */
package px.peasx.ui.inv.master.entr;

import java.util.ArrayList;
import java.util.Objects;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import px.peasx.db.db.inv.master.InvBatchDetail;

/**
 * Changes the prices of one of an item's batches, chosen from a list; or, with newBatch, adds a
 * batch whose fields start from the item's latest one.
 */
public class Update_BatchDetail2 extends EntryWindow {

	static final String[] LABELS = { "Batch No", "Expiry", "MRP", "Cost (without tax)", "Sale Price (with tax)", "Tax %" };

	final long itemId;
	final boolean newBatch;
	final ArrayList<Object[]> batches;
	final JComboBox<String> batch = new JComboBox<>();
	final JTextField[] fields = new JTextField[LABELS.length];

	public Update_BatchDetail2(long itemId, String batchNo, boolean newBatch) {
		super(newBatch ? "NEW BATCH" : "CHANGE PRICE");
		this.itemId = itemId;
		this.newBatch = newBatch;
		batches = new InvBatchDetail().batches(itemId);
		// The combo box is filled even for a new batch, where it never joins the form, because the
		// first added item is selected and so the latest batch seeds the fields.
		batches.forEach(row -> batch.addItem(String.valueOf(row[1])));
		if (!newBatch) {
			form.add(new JLabel("Batch"));
			form.add(batch);
			for (int i = 0; i < batches.size(); i++) {
				// When several batches share the number, the last match, the oldest of them, stays
				// selected; with no match the latest stays.
				if (batchNo.equals(batches.get(i)[1])) {
					batch.setSelectedIndex(i);
				}
			}
		}
		for (int i = 0; i < fields.length; i++) {
			fields[i] = field(LABELS[i], "");
		}
		if (batch.getSelectedIndex() >= 0) {
			show(batches.get(batch.getSelectedIndex()));
		}
		if (newBatch) {
			// Set after show, so the given number replaces the one copied from the latest batch.
			fields[0].setText(batchNo);
		}
		batch.addActionListener(e -> show(batches.get(batch.getSelectedIndex())));
		add(form);
		pack();
	}

	/**
	 * Shows a batch's values, which follow its ID in the row.
	 */
	void show(Object[] row) {
		for (int i = 0; i < fields.length; i++) {
			fields[i].setText(Objects.toString(row[i + 1], ""));
		}
	}

	@Override
	protected void save() {
		String batchNo = fields[0].getText().trim();
		if (newBatch && batchNo.isEmpty()) {
			throw new IllegalArgumentException("Batch No must not be empty");
		}
		if (!newBatch && batch.getSelectedIndex() < 0) {
			throw new IllegalArgumentException("The item has no batch");
		}
		// number() throws before InvBatchDetail.save is reached, so a bad price writes nothing;
		// the stored ID is a boxed Long, hence the cast.
		new InvBatchDetail().save(itemId, newBatch ? null : (Long) batches.get(batch.getSelectedIndex())[0], batchNo,
				fields[1].getText().trim(), number(LABELS[2], fields[2].getText()), number(LABELS[3], fields[3].getText()),
				number(LABELS[4], fields[4].getText()), number(LABELS[5], fields[5].getText()));
	}

}
