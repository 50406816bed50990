/*
 * Checks that the diary lists and formats stored entries, ignores Delete on an empty list, and
 * deletes only the chosen entry after confirmation. It also checks that the deletion is kept in
 * the record store.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Calendar;

import javax.microedition.lcdui.Alert;

import org.junit.Test;

public class DiaryViewTest extends Emulator {

    /**
     * Builds a December 2026 time in the default time zone, as DiaryView formats it. Seconds and
     * milliseconds keep their current values but are not shown.
     */
    private static long time(int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2026, Calendar.DECEMBER, day, hour, minute);
        return calendar.getTime().getTime();
    }

    @Test
    public void diaryListsEntriesAndCloses() {
        startToMenu();
        select("Diary");
        DiaryView diary = (DiaryView) waitFor(DiaryView.class);
        assertEquals(0, diary.size());
        press("Delete");
        // settle lets any queued display change happen before checking that no alert replaced the
        // diary.
        settle();
        assertSame(diary, current());
        press("Close");
        waitFor(MainMenu.class);
        app.dataStore().addDiaryEntry(time(17, 14, 5), 12);
        app.dataStore().addDiaryEntry(time(1, 9, 30), 8);
        select("Diary");
        // Entries come out in the order they were added, not by date, so the 17th comes before the
        // 1st.
        assertEquals(Arrays.asList("17.12.2026 14:05 12 kicks", "1.12.2026 09:30 8 kicks"), items(diary));
    }

    @Test
    public void deleteAsksAndRemovesTheSelectedEntry() {
        startToMenu();
        app.dataStore().addDiaryEntry(time(17, 14, 5), 12);
        app.dataStore().addDiaryEntry(time(1, 9, 30), 8);
        select("Diary");
        DiaryView diary = (DiaryView) waitFor(DiaryView.class);
        diary.setSelectedIndex(0, true);
        press("Delete");
        assertEquals("Delete entry?", ((Alert) waitFor(Alert.class)).getString());
        press("No");
        assertEquals(2, ((DiaryView) waitFor(DiaryView.class)).size());
        press("Delete");
        waitFor(Alert.class);
        press("Yes");
        assertEquals(Arrays.asList("1.12.2026 09:30 8 kicks"), items((DiaryView) waitFor(DiaryView.class)));
        // Restarting shows that the deletion was written to the store and not only to the list.
        startToMenu();
        select("Diary");
        assertEquals(1, ((DiaryView) waitFor(DiaryView.class)).size());
    }
}
