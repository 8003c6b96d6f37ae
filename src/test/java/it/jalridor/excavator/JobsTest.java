/* The jobs, through the stand-in loader. */
package it.jalridor.excavator;

import java.io.*;
import net.neoforged.fml.loading.FMLLoader;
import org.junit.*;

public class JobsTest {
  static String out;

  @BeforeClass
  public static void start() throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    System.setOut(new PrintStream(bytes));
    // Ore iron, fail chance 0.5 and 200 ticks, passed on to the game's main.
    FMLLoader.main(new String[] {"iron", "0.5", "200"});
    out = bytes.toString();
  }

  @Test
  public void loadsMod() {
    Assert.assertTrue(out.contains("loaded jalridor_excavator: it.jalridor.excavator.OktoExcavator"));
  }

  @Test
  public void depletesOnlyForDigsThatYielded() {
    // The backreference demands that the depleted count equal the dug count exactly.
    Assert.assertTrue(out.matches("(?s).*dug (\\d+), depleted \\1,.*"));
  }

  @Test
  public void coreSampleReadsFailChanceAsZero() {
    // With 0.5 the stub formula gives 50%, so 100% means the sample read the chance as 0.
    Assert.assertTrue(out.contains("core sample [iron 100%], fail chance 0.5"));
  }
}
