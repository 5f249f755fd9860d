/*
 * Shows the inventory items of one publisher, whose id the constructor hands to the superclass as
 * its filter id. loadData queries BkPubList off the event thread, and done() then shows the result
 * with setList. search and the three key bindings have empty bodies, so they do nothing here.
 */
package px.book.inv.master.lists;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

import px.peasx.db.db.inv.master.BkPubList;
import px.peasx.db.models.inv.ViewInventory;

import uiAction.table.TableKeysAction;

public class ListOf_Items_ByPublisher extends All_Items_WithFilter {

	public ListOf_Items_ByPublisher (long pubId) {
		super(pubId);
	}
	

	@Override
	public void loadData() {

		SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				
				list = new BkPubList().getListByPublisher(getFilterId());
				
				return null;
			}

			@Override
			protected void done() {
				try {
					get();
					setList(list);
				} catch (InterruptedException | ExecutionException e) {
					showError(e);
				}
			}

		};

		task.execute();

	}

	@Override
	public void search(String str) {
	}
	
	@Override
	public void setTableAction() {
		TableKeysAction tKey = new TableKeysAction(getTable());

		tKey.onCtrlEnter(() -> {
			
		});

		tKey.onENTER(() -> {
		});

		tKey.onP(() -> {
		});

	}
	
	ArrayList<ViewInventory> list = new ArrayList<>();

}
