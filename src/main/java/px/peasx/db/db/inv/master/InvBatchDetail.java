package px.peasx.db.db.inv.master;

import java.util.ArrayList;

import com.peasx.desktop.db2.DbConnection;

/**
 * The batches of an item: its rows of INVENTORY_PRICING.
 */
public class InvBatchDetail {

	/**
	 * The columns that save writes, in the order of its values.
	 */
	static final String[] COLUMNS = { "BATCH_NO", "EXP_DATE", "MRP", "MRP_SU", "COST_WITHOUT_TAX", "COST_WITHOUT_TAX_SU",
			"COST_WITH_TAX", "COST_WITH_TAX_SU", "PRICE_WITH_TAX", "PRICE_WITH_TAX_SU", "PRICE_WITHOUT_TAX",
			"PRICE_WITHOUT_TAX_SU", "TAX_PERCENTAGE" };

	/**
	 * The item's active batches, the latest first, each: ID, batch no, expiry, MRP, cost without
	 * tax, sale price with tax and tax percentage.
	 */
	public ArrayList<Object[]> batches(long itemId) {
		return DbConnection.query("SELECT ID, BATCH_NO, EXP_DATE, MRP, COST_WITHOUT_TAX, PRICE_WITH_TAX, TAX_PERCENTAGE "
				+ " FROM INVENTORY_PRICING WHERE INV_ID = ? AND IS_ACTIVE = ? ORDER BY ID DESC",
				rs -> new Object[] { rs.getLong(1), rs.getString(2), rs.getString(3), rs.getDouble(4), rs.getDouble(5),
						rs.getDouble(6), rs.getDouble(7) },
				itemId, "Y");
	}

	/**
	 * Saves a batch with its cost with tax, its price without tax, and each value of one unit:
	 * the value divided by the item's UNIT_CONVERSION. With pricingId null it adds a new batch
	 * and a stock row for it, with no stock, in the godown of the item's latest stock row.
	 */
	public void save(long itemId, Long pricingId, String batchNo, String expiry, double mrp, double cost, double price, double tax) {
		double units = DbConnection.query("SELECT UNIT_CONVERSION FROM INVENTORY_MASTER WHERE ID = ?", rs -> rs.getDouble(1), itemId).get(0);
		double costWithTax = cost * (1 + tax / 100);
		double priceWithoutTax = price / (1 + tax / 100);
		Object[] values = { batchNo, expiry, mrp, mrp / units, cost, cost / units, costWithTax, costWithTax / units, price,
				price / units, priceWithoutTax, priceWithoutTax / units, tax, pricingId == null ? itemId : pricingId };
		if (pricingId == null) {
			long newId = DbConnection.insert("INSERT INTO INVENTORY_PRICING (" + String.join(", ", COLUMNS) + ", INV_ID) VALUES ("
					+ "?, ".repeat(COLUMNS.length) + "?)", values);
			DbConnection.insert("INSERT INTO INVENTORY_STOCKS (INV_ID, PRICING_ID, BATCH_NO, GODOWN_ID) VALUES (?, ?, ?, "
					+ " (SELECT GODOWN_ID FROM INVENTORY_STOCKS WHERE ID = (SELECT MAX(ID) FROM INVENTORY_STOCKS WHERE INV_ID = ?)))",
					itemId, newId, batchNo, itemId);
		} else {
			DbConnection.execute("UPDATE INVENTORY_PRICING SET " + String.join(" = ?, ", COLUMNS) + " = ? WHERE ID = ?", values);
			DbConnection.execute("UPDATE INVENTORY_STOCKS SET BATCH_NO = ? WHERE PRICING_ID = ?", batchNo, pricingId);
		}
	}

}
