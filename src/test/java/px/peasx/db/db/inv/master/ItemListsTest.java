/*
 * Checks the list queries of InvMinList, MedxInventoryList and BkPubList directly against TestDb's
 * "lists" database, without any window.
 */
package px.peasx.db.db.inv.master;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.peasx.desktop.db2.TestDb;

import px.peasx.db.models.inv.ViewInventory;

class ItemListsTest {

	@BeforeAll
	static void database() {
		TestDb.create("lists");
	}

	/**
	 * Reduces a result list to its item names, in the order returned.
	 */
	static List<String> names(ArrayList<ViewInventory> list) {
		return list.stream().map(ViewInventory::getItemName).toList();
	}

	@Test
	void allItemsSumTheirStockAndLeaveOutInactiveOnes() {
		ArrayList<ViewInventory> all = new InvMinList().all();
		// Opium is left out as inactive; the rest come in name order.
		assertEquals(List.of("Alprazolam", "Azithro", "Codeine Syrup", "Dune", "Gita", "Morphine", "Ramayana"), names(all));
		// Index 5 is Morphine, whose batches hold 5 + 7 = 12.
		assertEquals(12, all.get(5).getClosingStock());
	}

	@Test
	void eachFlagListHoldsOnlyItsItems() {
		MedxInventoryList medx = new MedxInventoryList();
		// Opium is also narcotic but inactive, so it is absent.
		assertEquals(List.of("Morphine"), names(medx.byNarcotic()));
		assertEquals(List.of("Codeine Syrup"), names(medx.byProhibited()));
		assertEquals(List.of("Azithro"), names(medx.byScheduleH()));
		assertEquals(List.of("Alprazolam"), names(medx.byScheduleH1()));
	}

	@Test
	void filtersByGroupCategoryAndText() {
		InvMinList items = new InvMinList();
		// TABLETS is group ID 2, holding the three tablet items.
		assertEquals(List.of("Alprazolam", "Azithro", "Morphine"), names(items.byGroup(TestDb.TABLETS)));
		assertEquals(List.of("Codeine Syrup"), names(items.byCategory(TestDb.COUGH)));
		assertEquals(List.of("Codeine Syrup", "Morphine"), names(items.search("ine")));
		// Lower-case "dun" finding "Dune" shows the text search ignores case.
		assertEquals(List.of("Dune"), names(items.search("dun")));
	}

	@Test
	void listsThePublishersAndTheItemsOfOne() {
		BkPubList books = new BkPubList();
		// One entry per publisher: Pub 7 appears once though two books carry it.
		assertEquals(List.of("Pub 7", "Pub 8"), books.publishers().stream().map(ViewInventory::getPubName).toList());
		assertEquals(List.of("Gita", "Ramayana"), names(books.getListByPublisher(7)));
	}

}
