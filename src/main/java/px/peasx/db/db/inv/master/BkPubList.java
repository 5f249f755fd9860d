package px.peasx.db.db.inv.master;

import java.util.ArrayList;

import com.peasx.desktop.db2.DbConnection;

import px.peasx.db.models.inv.ViewInventory;

/**
 * The book store's publishers and their items.
 */
public class BkPubList {

	/**
	 * The items of one publisher, from BKVIEW_INVENTORY_MIN_LIST.
	 */
	public ArrayList<ViewInventory> getListByPublisher(long pubId) {
		return DbConnection.query("SELECT * FROM BKVIEW_INVENTORY_MIN_LIST WHERE BK_PUB_ID = ? ORDER BY ITEM_NAME",
				InvMinList::read, pubId);
	}

	/**
	 * The publishers of the active items, each once, with only pubId and pubName set.
	 */
	public ArrayList<ViewInventory> publishers() {
		return DbConnection.query("SELECT DISTINCT BK_PUB_ID, BK_PUB_NAME FROM INVENTORY_MASTER "
				+ " WHERE IS_ACTIVE = ? AND BK_PUB_ID IS NOT NULL ORDER BY BK_PUB_NAME", rs -> {
					ViewInventory pub = new ViewInventory();
					pub.setPubId(rs.getLong("BK_PUB_ID"));
					pub.setPubName(rs.getString("BK_PUB_NAME"));
					return pub;
				}, "Y");
	}

}
