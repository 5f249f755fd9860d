/*
 * Shows a table of inventory items for the prohibited listing and opens editing windows for a
 * chosen item. Every load method runs its query in a SwingWorker's doInBackground, away from the
 * Swing event thread. Then done(), on the event thread, takes the result with get(), keeps it in
 * list and hands it to setList and setTableItems. loadAll and loadLatest query MedxInventoryList,
 * while the category, group and search loads query InvMinList. Each of the four item actions opens
 * one window through WindowOpener.Open.
 */
package px.medx.inv.master.lists;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

import px.medx.inv.master.entr.Mdx_InvMaster_Update;
import px.peasx.db.db.inv.master.InvMinList;
import px.peasx.db.db.inv.master.MedxInventoryList;
import px.peasx.db.models.inv.ViewInventory;
import px.peasx.ui.inv.master.entr.Change_OpeningStock;
import px.peasx.ui.inv.master.entr.Update_BatchDetail2;
import px.xrpts.inv.lists.ListOfAllItems;

import uiAction.win.WindowOpener;

public class ItemList_Prohibited extends ListOfAllItems {
	
	@Override
	public void setHeadLine() {
		setTitlE("LIST OF PROHIBITED ITEMS");
	}

	@Override
	public void loadAll() {
		
		SwingWorker<ArrayList<ViewInventory>, Void> task = new SwingWorker<ArrayList<ViewInventory>, Void>() {

			@Override
			protected ArrayList<ViewInventory> doInBackground() throws Exception {				
				// Runs on a worker thread, so the UI stays responsive; an exception thrown here
				// comes back wrapped from get() in done().
				return new MedxInventoryList().byProhibited();
			}

			@Override
			protected void done() {
				// If doInBackground threw, get() throws too, and its error is shown in place of a list.
				try {
					list = get();
				} catch (InterruptedException | ExecutionException e) {
					showError(e);
					return;
				}
				// Only reached after get() returned normally, so a failed query leaves the table
				// untouched; setList is given the list before setTableItems runs.
				setList(list);
				setTableItems();
			}

		};

		task.execute();
		
	}

	@Override
	public void loadLatest() {
		
		SwingWorker<ArrayList<ViewInventory>, Void> task = new SwingWorker<ArrayList<ViewInventory>, Void>() {

			@Override
			protected ArrayList<ViewInventory> doInBackground() throws Exception {				
				// Same query as loadAll, so both methods show the same rows.
				return new MedxInventoryList().byProhibited();
			}

			@Override
			protected void done() {
				try {
					list = get();
				} catch (InterruptedException | ExecutionException e) {
					showError(e);
					return;
				}
				setList(list);
				setTableItems();
				
			}

		};

		// A new worker starts on every call; when loads overlap, the one whose done() runs last
		// decides the list shown.
		task.execute();
		
	}

	@Override
	public void loadByCategory(long catId) {
		SwingWorker<ArrayList<ViewInventory>, Void> task = new SwingWorker<ArrayList<ViewInventory>, Void>() {

			@Override
			protected ArrayList<ViewInventory> doInBackground() throws Exception {				
				// The worker captures catId, so the query uses the value passed to this call.
				return new InvMinList().byCategory(catId);
			}

			@Override
			protected void done() {
				try {
					list = get();
				} catch (InterruptedException | ExecutionException e) {
					showError(e);
					return;
				}
				setList(list);
				setTableItems();
				
			}

		};

		task.execute();
		
	}

	@Override
	public void loadByGroup(long grpId) {
				
		SwingWorker<ArrayList<ViewInventory>, Void> task = new SwingWorker<ArrayList<ViewInventory>, Void>() {

			@Override
			protected ArrayList<ViewInventory> doInBackground() throws Exception {				
				return new InvMinList().byGroup(grpId);
			}

			@Override
			protected void done() {
				try {
					list = get();
				} catch (InterruptedException | ExecutionException e) {
					showError(e);
					return;
				}
				setList(list);
				setTableItems();
			}

		};

		task.execute();
		
	}

	@Override
	public void loadSearch(String str) {
		
		SwingWorker<ArrayList<ViewInventory>, Void> task = new SwingWorker<ArrayList<ViewInventory>, Void>() {

			@Override
			protected ArrayList<ViewInventory> doInBackground() throws Exception {				
				// str is passed to InvMinList.search as given; no trimming or empty check happens
				// here.
				return new InvMinList().search(str);
			}

			@Override
			protected void done() {
				try {
					list = get();
				} catch (InterruptedException | ExecutionException e) {
					showError(e);
					return;
				}
				setList(list);
				setTableItems();
				
			}

		};

		task.execute();
		
	}

	/**
	 * Empty override: this class adds no key bindings of its own.
	 */
	@Override
	public void setTableAction() {
	}

	@Override
	public void openingStock(long itemId) {
		new WindowOpener(this).Open(new Change_OpeningStock(itemId));
	}

	@Override
	public void changePrice(long itemId) {
		// Opens the same window as newBatch; only the third argument differs, false here.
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
	 * The list last shown; each worker's done() sets it from its own result, on the event thread.
	 */
	ArrayList<ViewInventory> list = new ArrayList<>();
	
}
