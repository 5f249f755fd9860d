package px.peasx.db.db.inv.master;

import java.util.Arrays;

import com.peasx.desktop.db2.DbConnection;

/**
 * An item's master data in INVENTORY_MASTER.
 */
public class InvMaster {

	/**
	 * The columns that load and update take, in order: seven texts, then four flags 'Y' or 'N'.
	 */
	public static final String[] COLUMNS = { "ITEM_CODE", "ITEM_NAME", "HSN_CODE", "PACKING", "MEDX_SALT_NAME",
			"MNF_COMPANY_NAME", "RACK_NO", "MEDX_IS_PROHIBITED", "MEDX_IS_NARCOTIC", "MEDX_SCHEDULE_H", "MEDX_SCHEDULE_H1" };

	public String[] load(long itemId) {
		return DbConnection.query("SELECT " + String.join(", ", COLUMNS) + " FROM INVENTORY_MASTER WHERE ID = ?", rs -> {
			String[] values = new String[COLUMNS.length];
			for (int i = 0; i < values.length; i++) {
				values[i] = rs.getString(i + 1);
			}
			return values;
		}, itemId).get(0);
	}

	public void update(long itemId, String... values) {
		Object[] params = Arrays.copyOf(values, values.length + 1, Object[].class);
		params[values.length] = itemId;
		DbConnection.execute("UPDATE INVENTORY_MASTER SET " + String.join(" = ?, ", COLUMNS) + " = ? WHERE ID = ?", params);
	}

}
