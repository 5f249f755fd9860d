/*
 * Overrides openPublisherList so a chosen publisher id opens a ListOf_Items_ByPublisher window
 * through WindowOpener.OpenDown.
 */
package px.book.inv.master.lists;

import px.xrpts.inv.lists.ListOf_Publishers;

import uiAction.win.WindowOpener;

public class List_Of_Publishers extends ListOf_Publishers {
	
	@Override
	public void openPublisherList(long publisherId) {
		new WindowOpener(this).OpenDown(new ListOf_Items_ByPublisher(publisherId));
	}
	
}
