package app.image.options;

import java.io.IOException;

import u3.v_2;

public interface ResourceDecoder {

    /**
     * Both methods take the same Options and may throw IOException.
     */
    boolean canDecode(Object source, Options options) throws IOException;

    v_2 decode(Object source, int width, int height, Options options) throws IOException;
}
