/*
 * Each public method names one flag column, and byFlag joins the view to INVENTORY_MASTER on the
 * item ID, keeps the rows whose flag is 'Y' and reads them with InvMinList.read.
 */
package px.peasx.db.db.inv.master;

import java.util.ArrayList;

import com.peasx.desktop.db2.DbConnection;

import px.peasx.db.models.inv.ViewInventory;

/**
 * The pharmacy's lists: the rows of VIEW_INVENTORY_MIN_LIST whose item has 'Y' in one flag of
 * INVENTORY_MASTER.
 */
public class MedxInventoryList {

	public ArrayList<ViewInventory> byNarcotic() {
		return byFlag("MEDX_IS_NARCOTIC");
	}

	public ArrayList<ViewInventory> byProhibited() {
		return byFlag("MEDX_IS_PROHIBITED");
	}

	public ArrayList<ViewInventory> byScheduleH() {
		return byFlag("MEDX_SCHEDULE_H");
	}

	public ArrayList<ViewInventory> byScheduleH1() {
		return byFlag("MEDX_SCHEDULE_H1");
	}

	ArrayList<ViewInventory> byFlag(String flag) {
		// The column name goes into the SQL text, since a column can't be a bound parameter; only
		// 'Y' is bound.
		return DbConnection.query("SELECT L.* FROM VIEW_INVENTORY_MIN_LIST L INNER JOIN INVENTORY_MASTER IM ON IM.ID = L.ID "
				+ " WHERE IM." + flag + " = ? ORDER BY L.ITEM_NAME", InvMinList::read, "Y");
	}

}
