package galnerio.sql;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

/** Two SQL commands compared by their text and arguments, a null argument among them. */
public class SqlCommandTest {

    @Test
    public void commandsWithANullArgumentCompareByValue() {
        String sql = "UPDATE t SET a = ? WHERE id = ?";
        SqlCommand command = new SqlCommand(sql, new ArrayList<>(Arrays.asList(null, 1)));
        assertTrue(command.equals(new SqlCommand(sql, new ArrayList<>(Arrays.asList(null, 1)))));
        assertFalse(command.equals(new SqlCommand(sql, new ArrayList<>(Arrays.asList("x", 1)))));
    }
}
