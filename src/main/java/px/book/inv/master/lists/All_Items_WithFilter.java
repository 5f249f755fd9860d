package px.book.inv.master.lists;

import java.util.ArrayList;

import javax.swing.JTable;

import px.peasx.db.models.inv.ViewInventory;

/**
 * The book store's item list of one filter, such as a publisher, whose ID the subclass's
 * loadData reads with getFilterId().
 */
public abstract class All_Items_WithFilter extends ListOf_Items {

	final long filterId;

	public All_Items_WithFilter(long filterId) {
		this.filterId = filterId;
		setTableAction();
	}

	@Override
	public void setHeadLine() {
		setTitlE("LIST OF ITEMS", "");
	}

	public long getFilterId() {
		return filterId;
	}

	public JTable getTable() {
		return table;
	}

	public void setList(ArrayList<ViewInventory> list) {
		setItemList(list);
	}

	public abstract void search(String str);

	public abstract void setTableAction();

}
