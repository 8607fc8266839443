// Stand-in for JMagick's MagickException (magick), whose ImageMagick native library cannot load on
// a desktop JVM and which no registry serves.
package magick;

public class MagickException extends Exception {

    public MagickException(String message) {
        super(message);
    }
}
