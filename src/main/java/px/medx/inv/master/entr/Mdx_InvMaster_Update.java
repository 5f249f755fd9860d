/*
 * Edits one INVENTORY_MASTER row: the constructor reads its eleven values with InvMaster.load into
 * seven text fields and four check boxes, and save gathers them back in the same order for
 * InvMaster.update.
 */
package px.medx.inv.master.entr;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import px.peasx.db.db.inv.master.InvMaster;
import px.peasx.ui.inv.master.entr.EntryWindow;

/**
 * Changes a pharmacy item's master data and its four flags.
 */
public class Mdx_InvMaster_Update extends EntryWindow {

	/**
	 * In the order of InvMaster.COLUMNS.
	 */
	static final String[] LABELS = { "Item Code", "Item Name", "HSN Code", "Packing", "Salt", "Manufacturer", "Rack No",
			"Prohibited", "Narcotic", "Schedule H", "Schedule H1" };

	final long itemId;
	final JTextField[] fields = new JTextField[7];
	final JCheckBox[] flags = new JCheckBox[4];

	public Mdx_InvMaster_Update(long itemId) {
		super("UPDATE ITEM");
		this.itemId = itemId;
		String[] values = new InvMaster().load(itemId);
		for (int i = 0; i < fields.length; i++) {
			fields[i] = field(LABELS[i], values[i]);
		}
		for (int i = 0; i < flags.length; i++) {
			// Flags follow the seven texts, so flags[i] pairs with LABELS[7 + i] and values[7 +
			// i]; anything but "Y", null included, leaves the box clear.
			flags[i] = new JCheckBox(LABELS[fields.length + i], "Y".equals(values[fields.length + i]));
			form.add(flags[i]);
		}
		add(form);
		pack();
	}

	@Override
	protected void save() {
		String[] values = new String[LABELS.length];
		for (int i = 0; i < fields.length; i++) {
			values[i] = fields[i].getText().trim();
		}
		// This check runs before any write, so an empty name leaves the row unchanged.
		if (values[1].isEmpty()) {
			throw new IllegalArgumentException("Item Name must not be empty");
		}
		for (int i = 0; i < flags.length; i++) {
			values[fields.length + i] = flags[i].isSelected() ? "Y" : "N";
		}
		new InvMaster().update(itemId, values);
	}

}
