/*
 * Exposes a RandomAccessFile as an okio FileHandle. Reads and writes seek to the given offset
 * first, and flush, resize, size and close map to the file's own calls.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;

import okio.FileHandle;

/** A read-write okio FileHandle on a RandomAccessFile. */
public final class RandomAccessHandle extends FileHandle {
    private final RandomAccessFile file;

    public RandomAccessHandle(RandomAccessFile file) {
        // True opens the handle read-write, so okio allows writes and resizes through it.
        super(true);
        this.file = file;
    }

    @Override
    protected int protectedRead(long fileOffset, byte[] array, int arrayOffset, int byteCount) throws IOException {
        file.seek(fileOffset);
        // This loops because one read may return fewer bytes than asked. For example, asking for
        // 10 bytes with 4 left returns 4, and hitting end of file before any byte is read returns
        // -1.
        int bytesRead = 0;
        while (bytesRead < byteCount) {
            int result = file.read(array, arrayOffset + bytesRead, byteCount - bytesRead);
            if (result == -1) {
                return bytesRead == 0 ? -1 : bytesRead;
            }
            bytesRead += result;
        }
        return bytesRead;
    }

    @Override
    protected void protectedWrite(long fileOffset, byte[] array, int arrayOffset, int byteCount) throws IOException {
        file.seek(fileOffset);
        file.write(array, arrayOffset, byteCount);
    }

    @Override
    protected void protectedFlush() throws IOException {
        // Syncs the descriptor so that written bytes reach the storage device.
        file.getFD().sync();
    }

    @Override
    protected void protectedResize(long size) throws IOException {
        file.setLength(size);
    }

    @Override
    protected long protectedSize() throws IOException {
        return file.length();
    }

    @Override
    protected void protectedClose() throws IOException {
        file.close();
    }
}
