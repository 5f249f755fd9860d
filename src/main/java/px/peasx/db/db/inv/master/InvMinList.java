/*
 * Builds item lists from VIEW_INVENTORY_MIN_LIST: each query adds its WHERE and ORDER BY to the
 * shared LIST prefix and maps the rows through read, which BkPubList and MedxInventoryList also
 * use.
 */
package px.peasx.db.db.inv.master;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.peasx.desktop.db2.DbConnection;

import px.peasx.db.models.inv.ViewInventory;

/**
 * Item lists from VIEW_INVENTORY_MIN_LIST, one row per active item, ordered by item name.
 */
public class InvMinList {

	static final String LIST = "SELECT * FROM VIEW_INVENTORY_MIN_LIST ";

	public ArrayList<ViewInventory> all() {
		return DbConnection.query(LIST + "ORDER BY ITEM_NAME", InvMinList::read);
	}

	public ArrayList<ViewInventory> byGroup(long groupId) {
		return DbConnection.query(LIST + "WHERE GROUP_ID = ? ORDER BY ITEM_NAME", InvMinList::read, groupId);
	}

	public ArrayList<ViewInventory> byCategory(long categoryId) {
		return DbConnection.query(LIST + "WHERE CATEGORY_ID = ? ORDER BY ITEM_NAME", InvMinList::read, categoryId);
	}

	/**
	 * The items whose name or code holds the text, in any case.
	 */
	public ArrayList<ViewInventory> search(String text) {
		// Both sides are upper-cased, so "cal" becomes "%CAL%" and matches an item named
		// "Calcium"; the one value fills both placeholders, and a % or _ typed in text also acts
		// as a wildcard.
		String like = "%" + text.toUpperCase() + "%";
		return DbConnection.query(LIST + "WHERE UPPER(ITEM_NAME) LIKE ? OR UPPER(ITEM_CODE) LIKE ? ORDER BY ITEM_NAME",
				InvMinList::read, like, like);
	}

	/**
	 * Reads a row of VIEW_INVENTORY_MIN_LIST or BKVIEW_INVENTORY_MIN_LIST.
	 */
	static ViewInventory read(ResultSet rs) throws SQLException {
		// Every column named here must exist in the view being read, or DbConnection.query fails
		// with an IllegalStateException; a NULL publisher ID reads as 0.
		ViewInventory item = new ViewInventory();
		item.setId(rs.getLong("ID"));
		item.setItemCode(rs.getString("ITEM_CODE"));
		item.setItemName(rs.getString("ITEM_NAME"));
		item.setGroupName(rs.getString("GROUP_NAME"));
		item.setCategoryName(rs.getString("CATEGORY_NAME"));
		item.setClosingStock(rs.getDouble("CLOSING_STOCK"));
		item.setUnit(rs.getString("UNIT"));
		item.setPubId(rs.getLong("BK_PUB_ID"));
		item.setPubName(rs.getString("BK_PUB_NAME"));
		return item;
	}

}
