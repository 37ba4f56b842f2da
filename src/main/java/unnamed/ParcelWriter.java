package unnamed;

import android.os.Parcel;

/** Writes span attributes into a Parcel (kind 20): bytes, floats and packed text units. */
public final class ParcelWriter {
    public final byte kind;
    public final boolean recycled;
    /** The Parcel written to. */
    public Parcel parcel;

    public ParcelWriter(byte kind, boolean recycled) {
        this.kind = kind;
        this.recycled = recycled;
    }

    public void writeByte(byte value) {
        parcel.writeByte(value);
    }

    public void writeFloat(float value) {
        parcel.writeFloat(value);
    }

    /**
     * A packed text unit: its type as a byte (0 unspecified, 1 sp, 2 em), then its value unless
     * unspecified.
     */
    public void writeUnit(long unit) {
        long type = unit & 0xFF00000000L;
        byte typeByte = type == 0x100000000L ? (byte) 1 : type == 0x200000000L ? (byte) 2 : (byte) 0;
        writeByte(typeByte);
        if (typeByte != 0) {
            writeFloat(Float.intBitsToFloat((int) unit));
        }
    }
}
