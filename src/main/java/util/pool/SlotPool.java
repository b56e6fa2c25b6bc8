package util.pool;

/**
 * Holds either a table of 256 entries or a head value with a capacity of 1 to 8.
 */
public final class SlotPool {
    public final Object slots;

    public int capacity;

    public int head;

    public SlotPool(int type) {
        if (type != 1) {
            slots = new int[256];
            return;
        }
        slots = new SlotPool[256];
        head = 0;
        capacity = 0;
    }

    public SlotPool(int head, int capacity) {
        slots = null;
        this.head = head;
        // Only the low three bits count: 5 stays 5, 9 becomes 1, and 0 or 8 becomes 8.
        int clamped = capacity & 7;
        this.capacity = clamped == 0 ? 8 : clamped;
    }
}
