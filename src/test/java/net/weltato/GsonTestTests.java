/*
 * Checks that GsonTest.main prints nothing but the epoch milliseconds of a fixed local midnight,
 * computed in the JVM's default time zone.
 */
package net.weltato;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDateTime;
import java.time.ZoneId;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@ExtendWith(OutputCaptureExtension.class)
class GsonTestTests {

    @Test
    void printsEpochMillis(CapturedOutput output) {
        GsonTest.main(new String[0]);
        // The test uses the system zone, so it passes in every zone only if GsonTest also uses the
        // default zone; in UTC, for example, the value is 1537056000000.
        long expected = LocalDateTime.of(2018, 9, 16, 0, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // trim removes the line break that println adds, so any other printed text fails the
        // match.
        assertEquals(String.valueOf(expected), output.getOut().trim());
    }
}
