package px.medx.inv.master.lists;

import java.util.ArrayList;

import javax.swing.SwingWorker;

import px.medx.inv.master.entr.Mdx_InvMaster_Update;
import px.peasx.db.db.inv.master.InvMinList;
import px.peasx.db.db.inv.master.MedxInventoryList;
import px.peasx.db.models.inv.ViewInventory;
import px.peasx.ui.inv.master.entr.Change_OpeningStock;
import px.peasx.ui.inv.master.entr.Update_BatchDetail2;
import px.xrpts.inv.lists.ListOfAllItems;

import uiAction.win.WindowOpener;

/**
 * Schedule H1 item list. Only loadAll and loadLatest use the Schedule H1 query; category, group
 * and search loads go through InvMinList.
 */
public class ItemList_ScheduleH1 extends ListOfAllItems {

	@Override
	public void setHeadLine() {
		setTitlE("LIST OF SCHEDULE H1 ITEMS");
	}

	@Override
	public void loadAll() {

		SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				// Runs off the event thread; done() puts the result in the table on the event
				// thread.
				list = new MedxInventoryList().byScheduleH1();
				return null;
			}

			@Override
			protected void done() {
				// If doInBackground threw, list was not reassigned, so the previous result is
				// shown again.
				setList(list);
				setTableItems();
			}

		};

		task.execute();

	}

	/**
	 * Same query as loadAll, so both show the same list.
	 */
	@Override
	public void loadLatest() {

		SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				list = new MedxInventoryList().byScheduleH1();
				return null;
			}

			@Override
			protected void done() {
				setList(list);
				setTableItems();

			}

		};

		task.execute();

	}

	@Override
	public void loadByCategory(long catId) {
		SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				list = new InvMinList().byCategory(catId);
				return null;
			}

			@Override
			protected void done() {
				setList(list);
				setTableItems();
			}

		};

		task.execute();

	}

	@Override
	public void loadByGroup(long grpId) {

		SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				list = new InvMinList().byGroup(grpId);
				return null;
			}

			@Override
			protected void done() {
				setList(list);
				setTableItems();
			}

		};

		task.execute();

	}

	@Override
	public void loadSearch(String str) {

		SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				list = new InvMinList().search(str);
				return null;
			}

			@Override
			protected void done() {
				setList(list);
				setTableItems();

			}

		};

		task.execute();

	}

	@Override
	public void setTableAction() {
	}

	@Override
	public void openingStock(long itemId) {
		new WindowOpener(this).Open(new Change_OpeningStock(itemId));
	}

	@Override
	public void changePrice(long itemId) {
		// false opens the batch window for a price change; newBatch passes true to it.
		new WindowOpener(this).Open(new Update_BatchDetail2(itemId, "", false));
	}

	@Override
	public void newBatch(long itemId) {
		new WindowOpener(this).Open(new Update_BatchDetail2(itemId, "", true));
	}

	@Override
	public void updateItem(long itemId) {
		new WindowOpener(this).Open(new Mdx_InvMaster_Update(itemId));
	}

	/**
	 * Shared by every loader; each worker overwrites it before its done() reads it.
	 */
	ArrayList<ViewInventory> list = new ArrayList<>();

}
