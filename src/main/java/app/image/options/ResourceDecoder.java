/*
 * A decoder first checks a source with canDecode, then decode builds a Resource at the requested
 * width and height.
 */
package app.image.options;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder {

    boolean canDecode(Object source, Options options) throws IOException;

    Resource decode(Object source, int width, int height, Options options) throws IOException;
}
