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
 * Prohibited item list. Only loadAll and loadLatest use the prohibited query; category, group and
 * search loads go through InvMinList.
 */
public class ItemList_Prohibited extends ListOfAllItems {
	
	@Override
	public void setHeadLine() {
		setTitlE("LIST OF PROHIBITED ITEMS");
	}

	@Override
	public void loadAll() {
		
		SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {				
				// Runs off the event thread; done() shows the result on the event thread once this
				// returns.
				list = new MedxInventoryList().byProhibited();
				return null;
			}

			@Override
			protected void done() {
				// If doInBackground threw, list keeps the previous result and that is shown again.
				setList(list);
				setTableItems();
			}

		};

		task.execute();
		
	}

	/**
	 * Runs the same query as loadAll, so both give the same list.
	 */
	@Override
	public void loadLatest() {
		
		SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {				
				list = new MedxInventoryList().byProhibited();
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
		// false means a price change; newBatch opens the same window with true.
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
