package px.peasx.db.db.inv.master;

import java.util.ArrayList;
import java.util.Map;

import com.peasx.desktop.db2.DbConnection;

/**
 * The item groups and categories that the item lists filter by, each an ID with its name.
 */
public class InvGroupList {

	public ArrayList<Map.Entry<Long, String>> groups() {
		return DbConnection.query("SELECT ID, GROUP_NAME FROM VIEW_ITEM_GROUP ORDER BY GROUP_NAME",
				rs -> Map.entry(rs.getLong(1), rs.getString(2)));
	}

	public ArrayList<Map.Entry<Long, String>> categories() {
		return DbConnection.query("SELECT ID, CATEGORY_NAME FROM VIEW_ITEM_CATEGORY ORDER BY CATEGORY_NAME",
				rs -> Map.entry(rs.getLong(1), rs.getString(2)));
	}

}
