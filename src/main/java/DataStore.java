/*
 * Holds the disclaimer choice, the current session's flags, kick count and start time in memory.
 * It copies them to and from the "session" record store, and writes each finished session's start
 * time and count as a separate record in the "diary" store. loadSession fills the fields once at
 * start and the setters change them. saveSession must be called after a change for that change to
 * survive a restart. Every method opens its store, does one read or write and closes it again, and
 * swallows any exception, so a failure leaves the fields or the list as they were.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;

/**
 * The session and the diary, kept in RMS so that they survive closing the application. The
 * session is one record; each diary entry is a record of its own.
 */
public class DataStore {
    
    /**
     * openRecordStore is always called with create true, so each store is made on first use.
     */
    private static final String SESSION_STORE = "session";
    private static final String DIARY_STORE = "diary";
    
    /**
     * These three flags, kickCount and startTime are the fields that saveSession writes and
     * loadSession reads, in this order.
     */
    private boolean acceptDisclaimerAlways;
    private boolean savedSessionExists;
    private boolean sessionExpired;
    // Kept in memory only
    private boolean newSession;
    private int kickCount;
    /** Session start, milliseconds since 1970 */
    private long startTime;
    
    //Write the session into its record
    public void saveSession() {
        try {
            // The record is 15 bytes: three one-byte booleans, a four-byte int and an eight-byte
            // long, which loadSession must read in the same order.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeBoolean(acceptDisclaimerAlways);
            out.writeBoolean(savedSessionExists);
            out.writeBoolean(sessionExpired);
            out.writeInt(kickCount);
            out.writeLong(startTime);
            byte[] data = bytes.toByteArray();
            RecordStore store = RecordStore.openRecordStore(SESSION_STORE, true);
            // The first record added to a new store gets id 1, so later saves overwrite that one
            // record instead of adding more.
            if (store.getNumRecords() == 0) store.addRecord(data, 0, data.length);
            else store.setRecord(1, data, 0, data.length);
            store.closeRecordStore();
        //In case of error fail quietly
        } catch (Exception e) {}
    }
    
    //Read the session back from its record, if one was saved
    public void loadSession() {
        try {
            RecordStore store = RecordStore.openRecordStore(SESSION_STORE, true);
            // With no record yet the fields keep their defaults: false flags, zero kicks and a
            // start time of 0.
            if (store.getNumRecords() > 0) {
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
                acceptDisclaimerAlways = in.readBoolean();
                savedSessionExists = in.readBoolean();
                sessionExpired = in.readBoolean();
                kickCount = in.readInt();
                startTime = in.readLong();
            }
            store.closeRecordStore();
        } catch (Exception e) {}
    }
    
    //Add a diary entry of a session's start time and kick count
    public void addDiaryEntry(long startTime, int kickCount) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            // Each entry is 12 bytes, a long start time followed by an int count, which
            // getDiaryEntries reads back in that order.
            out.writeLong(startTime);
            out.writeInt(kickCount);
            byte[] data = bytes.toByteArray();
            RecordStore store = RecordStore.openRecordStore(DIARY_STORE, true);
            store.addRecord(data, 0, data.length);
            store.closeRecordStore();
        } catch (Exception e) {}
    }
    
    /**
     * Every diary entry, oldest first, as long[] {record id, start time, kick count}.
     */
    public Vector getDiaryEntries() {
        Vector entries = new Vector();
        try {
            RecordStore store = RecordStore.openRecordStore(DIARY_STORE, true);
            // Ids are handed out in ascending order of adding, so walking from 1 up to the next
            // free id lists entries oldest first. For example, after adding ids 1, 2 and 3 and
            // deleting 2, the loop gets InvalidRecordIDException at 2 and returns ids 1 and 3.
            for (int id = 1; id < store.getNextRecordID(); id++) {
                try {
                    DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(id)));
                    // The int count is widened to long so that all three values fit in one array.
                    entries.addElement(new long[] {id, in.readLong(), in.readInt()});
                //Deleted records leave gaps
                } catch (InvalidRecordIDException deleted) {}
            }
            store.closeRecordStore();
        } catch (Exception e) {}
        // An error opening or reading the store returns an empty or partly filled vector rather
        // than throwing.
        return entries;
    }
    
    public void deleteDiaryEntry(int recordId) {
        try {
            RecordStore store = RecordStore.openRecordStore(DIARY_STORE, true);
            // The id is the first element of an entry from getDiaryEntries, and deleting it leaves
            // a gap that later reads skip.
            store.deleteRecord(recordId);
            store.closeRecordStore();
        } catch (Exception e) {}
    }
    
    public boolean savedSessionExists() {
        return savedSessionExists;
    }
    
    public void setSavedSessionExists(boolean savedSessionExists) {
        this.savedSessionExists = savedSessionExists;
    }
    
    public boolean acceptDisclaimerAlways() {
        return acceptDisclaimerAlways;
    }
    
    public void setAcceptDisclaimerAlways(boolean acceptDisclaimerAlways) {
        this.acceptDisclaimerAlways = acceptDisclaimerAlways;
    }
    
    public boolean sessionExpired() {
        return sessionExpired;
    }
    
    public void setSessionExpired(boolean sessionExpired) {
        this.sessionExpired = sessionExpired;
    }
    
    public void setNewSession(boolean newSession) {
        this.newSession = newSession;
    }
    
    public int getKickCount() {
        return kickCount;
    }
    
    public void setKickCount(int kickCount) {
        this.kickCount = kickCount;
    }
    
    public long getStartTime() {
        return startTime;
    }
    
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
