/*
 * Asks a list of image header parsers, in order, for an image's orientation or type, and returns
 * the first definite answer. Each question has overloads for a file-descriptor rewinder, an
 * InputStream and a ByteBuffer. Each overload wraps its source in an OrientationParser or
 * TypeParser callback. The callback reads with one parser and then returns the source to its
 * start, so the next parser sees the same bytes. runParsers and runTypeParsers own the loop and
 * stop at the first result other than -1 or ImageType.UNKNOWN. A null stream or buffer yields that
 * same no-result value without consulting any parser.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderParserUtils {

    public static int getOrientation(final List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final ArrayPool arrayPool) throws IOException {
        return runParsers(list, new OrientationParser() {
            @Override
            public int parse(ImageHeaderParser imageHeaderParser) throws IOException {
                RecyclableBufferedInputStream bufferedStream = null;
                try {
                    // Each parser gets a new FileInputStream over the freshly rewound descriptor,
                    // buffered through the shared ArrayPool, so no parser inherits the read
                    // position of the previous one.
                    bufferedStream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), arrayPool);
                    return imageHeaderParser.getOrientation(bufferedStream, arrayPool);
                } finally {
                    if (bufferedStream != null) {
                        // Returns the buffer's pooled array, even when the parser throws;
                        // bufferedStream is still null only if opening the stream failed.
                        bufferedStream.release();
                    }
                    // Rewinds again after reading so the descriptor is left at its start for the
                    // next parser or for the caller.
                    parcelFileDescriptorRewinder.rewindAndGet();
                }
            }
        });
    }

    public static int getOrientation(final List<ImageHeaderParser> list, final InputStream stream, final ArrayPool arrayPool) throws IOException {
        if (stream == null) {
            return -1;
        }
        InputStream markableStream = stream;
        if (!stream.markSupported()) {
            // Wraps the stream only when it cannot mark, since reset between parsers depends on
            // mark support.
            markableStream = new RecyclableBufferedInputStream(markableStream, arrayPool);
        }
        final InputStream inputStream = markableStream;
        // Each parser reads from the start; the mark lets the stream be reset between parsers.
        markableStream.mark(5242880);
        return runParsers(list, new OrientationParser() {
            @Override
            public int parse(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(inputStream, arrayPool);
                } finally {
                    // In finally, so the stream returns to the mark even when a parser throws; per
                    // the InputStream mark contract, reset is only guaranteed if the parser read
                    // no more than the 5242880-byte limit set above.
                    inputStream.reset();
                }
            }
        });
    }

    public static int getOrientation(final List<ImageHeaderParser> list, final ByteBuffer byteBuffer, final ArrayPool arrayPool) throws IOException {
        if (byteBuffer == null) {
            return -1;
        }
        return runParsers(list, new OrientationParser() {
            @Override
            public int parse(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(byteBuffer, arrayPool);
                } finally {
                    // Rewinds the buffer through ByteBufferUtil after every parser, including one
                    // that throws, so each parser is handed the same buffer state.
                    ByteBufferUtil.rewind(byteBuffer);
                }
            }
        });
    }

    /**
     * Returns the first result that is not -1, so list order sets priority: if parser A returns -1
     * and parser B returns 6, the result is 6 and later parsers are never called. An empty list
     * returns -1, and an IOException from any parser ends the loop and propagates.
     */
    private static int runParsers(List<ImageHeaderParser> list, OrientationParser orientationParser) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int parse = orientationParser.parse(list.get(i));
            if (parse != -1) {
                return parse;
            }
        }
        return -1;
    }

    public static ImageType getType(final List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final ArrayPool arrayPool) throws IOException {
        return runTypeParsers(list, new TypeParser() {
            @Override
            public ImageType parse(ImageHeaderParser imageHeaderParser) throws IOException {
                RecyclableBufferedInputStream bufferedStream = null;
                try {
                    bufferedStream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), arrayPool);
                    return imageHeaderParser.getType(bufferedStream);
                } finally {
                    if (bufferedStream != null) {
                        bufferedStream.release();
                    }
                    // Same cleanup as the orientation path: release the pooled buffer, then leave
                    // the descriptor rewound.
                    parcelFileDescriptorRewinder.rewindAndGet();
                }
            }
        });
    }

    public static ImageType getType(final List<ImageHeaderParser> list, final InputStream stream, final ArrayPool arrayPool) throws IOException {
        if (stream == null) {
            return ImageType.UNKNOWN;
        }
        InputStream markableStream = stream;
        if (!stream.markSupported()) {
            markableStream = new RecyclableBufferedInputStream(markableStream, arrayPool);
        }
        final InputStream inputStream = markableStream;
        // Each parser reads from the start; the mark lets the stream be reset between parsers.
        markableStream.mark(5242880);
        return runTypeParsers(list, new TypeParser() {
            @Override
            public ImageType parse(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(inputStream);
                } finally {
                    inputStream.reset();
                }
            }
        });
    }

    /**
     * Unlike the other overloads, this one takes no ArrayPool, because the buffer is read directly
     * without stream buffering.
     */
    public static ImageType getType(List<ImageHeaderParser> list, final ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageType.UNKNOWN;
        }
        return runTypeParsers(list, new TypeParser() {
            @Override
            public ImageType parse(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(byteBuffer);
                } finally {
                    ByteBufferUtil.rewind(byteBuffer);
                }
            }
        });
    }

    /**
     * Mirrors runParsers with ImageType.UNKNOWN as the no-answer value; an empty list yields
     * UNKNOWN.
     */
    private static ImageType runTypeParsers(List<ImageHeaderParser> list, TypeParser typeParser) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageType parse = typeParser.parse(list.get(i));
            if (parse != ImageType.UNKNOWN) {
                return parse;
            }
        }
        return ImageType.UNKNOWN;
    }

    /**
     * Each getOrientation overload supplies this callback, which handles only how one parser reads
     * its source; the iteration stays in runParsers.
     */
    private interface OrientationParser {
        int parse(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    private interface TypeParser {
        ImageType parse(ImageHeaderParser imageHeaderParser) throws IOException;
    }
}
