package px.peasx.db.db.inv.master;

import java.util.ArrayList;

import com.peasx.desktop.db2.DbConnection;

/**
 * The opening stock of an item's stock rows.
 */
public class InvOpeningStock {

	/**
	 * The item's active stock rows, each: ID, batch no, godown name, opening, inward, outward and
	 * closing stock.
	 */
	public ArrayList<Object[]> stockRows(long itemId) {
		return DbConnection.query("SELECT STK.ID, IP.BATCH_NO, GOD.GODOWN_NAME, "
				+ " STK.OPENING_STOCK, STK.INWARD_STOCK, STK.OUTWARD_STOCK, STK.CLOSING_STOCK "
				+ " FROM INVENTORY_STOCKS STK INNER JOIN INVENTORY_PRICING IP ON IP.ID = STK.PRICING_ID "
				+ " LEFT JOIN INVENTORY_GODOWN GOD ON GOD.ID = STK.GODOWN_ID "
				+ " WHERE STK.INV_ID = ? AND STK.IS_ACTIVE = ? ORDER BY STK.ID",
				rs -> new Object[] { rs.getLong(1), rs.getString(2), rs.getString(3), rs.getDouble(4), rs.getDouble(5),
						rs.getDouble(6), rs.getDouble(7) },
				itemId, "Y");
	}

	/**
	 * Sets a stock row's opening stock; its closing stock follows, and its opening value is the
	 * opening stock at its batch's cost of one unit.
	 */
	public void saveOpening(long stockId, double opening) {
		DbConnection.execute("UPDATE INVENTORY_STOCKS SET OPENING_STOCK = ?, CLOSING_STOCK = ? + INWARD_STOCK - OUTWARD_STOCK, "
				+ " OPENING_VALUE = ? * (SELECT IP.COST_WITHOUT_TAX_SU FROM INVENTORY_PRICING IP WHERE IP.ID = INVENTORY_STOCKS.PRICING_ID) "
				+ " WHERE ID = ?", opening, opening, opening, stockId);
	}

}
