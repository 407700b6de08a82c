// Stand-in for the SMS gateway: an outbox of the codes sent.
package stub;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands for the SMS gateway the backend sends its codes through. Nothing leaves the process:
 * every message goes to an outbox that a run can read, keyed by the phone number in digits only
 * (country code followed by the mobile number, so "+44" and "7700 900123" give "447700900123").
 */
final class SmsGateway {

    /** One message in the outbox. */
    static final class Message {
        final String phone;
        final String code;

        Message(String phone, String code) {
            this.phone = phone;
            this.code = code;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final List<Message> outbox = new ArrayList<>();

    /** A random 4-digit code, "0000" to "9999". */
    String newCode() {
        return String.format("%04d", random.nextInt(10000));
    }

    /** Puts a message carrying a code into the outbox. */
    synchronized void send(String phone, String code) {
        outbox.add(new Message(digits(phone), code));
    }

    /** The code of the last message sent to this number, or null when none was sent. */
    synchronized String lastCode(String phone) {
        String key = digits(phone);
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).phone.equals(key)) {
                return outbox.get(i).code;
            }
        }
        return null;
    }

    synchronized void clear() {
        outbox.clear();
    }

    /** Keeps the digits only; null gives "". */
    static String digits(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder b = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c >= '0' && c <= '9') {
                b.append(c);
            }
        }
        return b.toString();
    }
}
