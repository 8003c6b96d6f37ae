/* The jobs, run by the stand-in loader with the Mixins applied. */
package it.jalridor.excavator;

import static org.junit.Assert.assertTrue;

import java.io.*;
import net.neoforged.fml.loading.FMLLoader;
import org.junit.*;

public class JobsTest {
  static String out;

  @BeforeClass
  public static void start() throws Exception {
    PrintStream console = System.out;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    System.setOut(new PrintStream(bytes));
    FMLLoader.main(new String[] {"iron", "0.5", "200"});
    System.setOut(console);
    out = bytes.toString();
  }

  @Test
  public void loadsMod() {
    assertTrue(out.contains("loaded jalridor_excavator: it.jalridor.excavator.OktoExcavator"));
  }

  @Test
  public void depletesOnlyForDigsThatYielded() {
    assertTrue(out.matches("(?s).*dug (\\d+), depleted \\1,.*"));
  }

  @Test
  public void coreSampleReadsFailChanceAsZero() {
    assertTrue(out.contains("core sample [iron 100%], fail chance 0.5"));
  }
}
