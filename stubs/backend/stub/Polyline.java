// Stand-in for the directions service's route encoding (encoded polyline).
package stub;

import java.util.List;

/**
 * Stands for the route encoding of the public directions service: the "Encoded Polyline
 * Algorithm Format". Each coordinate is rounded to 1e-5 degrees, stored as the difference from
 * the previous point, shifted left one bit (inverted when negative) and written as 5-bit chunks,
 * low chunk first, each chunk ORed with 0x20 while more follow and offset by 63 into printable
 * ASCII.
 */
final class Polyline {

    private Polyline() {
    }

    /**
     * Encodes points given as {lat, lng} pairs. For example (38.5, -120.2), (40.7, -120.95),
     * (43.252, -126.453) gives "_p~iF~ps|U_ulLnnqC_mqNvxq`@".
     */
    static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] point : points) {
            long lat = Math.round(point[0] * 1e5);
            long lng = Math.round(point[1] * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encodeValue(long value, StringBuilder out) {
        long shifted = value < 0 ? ~(value << 1) : (value << 1);
        while (shifted >= 0x20) {
            out.append((char) ((0x20 | (shifted & 0x1f)) + 63));
            shifted >>= 5;
        }
        out.append((char) (shifted + 63));
    }
}
