// Stand-in for the admin's uploaded catalogue pictures: one-colour PNGs.
package stub;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Stands for the pictures the admin uploads to the catalogue (vehicle type images): a plain PNG
 * of one colour, written by the JDK's ImageIO.
 */
final class Images {

    private Images() {
    }

    /** A width x height PNG filled with the ARGB colour. */
    static byte[] solidPng(int width, int height, int argb) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, argb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }
}
