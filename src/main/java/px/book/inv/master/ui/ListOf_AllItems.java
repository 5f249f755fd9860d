package px.book.inv.master.ui;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.book.inv.master.lists.ListOf_Items;
import px.peasx.db.db.inv.master.InvMinList;
import px.peasx.db.models.inv.ViewInventory;

public class ListOf_AllItems extends ListOf_Items {

	@Override
	public void setHeadLine(){
		setTitlE("LIST OF ITEMS", "");
	}

	@Override
	public void loadData() {

		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				
				list = new InvMinList().all();

				return null;
			}

			@Override
			protected void done() {
				try {
					get();
					setItemList(list);
				} catch (InterruptedException | ExecutionException e) {
					showError(e);
				}
				
				// only the first load is delayed
				delay = 0;

			}

		};

		// Waits delay ms before running, so the first load starts after 800 ms and every later
		// load starts at once. The timer's thread ends once it has run the worker.
		ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
		timer.schedule(worker, delay, TimeUnit.MILLISECONDS);
		timer.shutdown();

	}
	
	ArrayList<ViewInventory> list = new ArrayList<>();
	/**
	 * First-load delay in milliseconds; done() sets it to 0 after the first list arrives.
	 */
	long delay = 800;


}
