/*
 * Runs the jobs through the stand-in loader with the Mixins applied, and checks YieldAccounting's rules.
 */
package it.jalridor.excavator;

import static org.junit.Assert.*;

import blusunrize.immersiveengineering.api.excavator.MineralVein;
import java.io.*;
import net.neoforged.fml.loading.FMLLoader;
import org.junit.*;

public class JobsTest {
  static String failing, certain;

  static String run(String... args) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream console = System.out;
    System.setOut(new PrintStream(out));
    FMLLoader.main(args);
    System.setOut(console);
    return out.toString();
  }

  @BeforeClass
  public static void start() throws Exception {
    failing = run("iron", "1", "5");
    certain = run("iron", "0", "5");
  }

  @Test
  public void loadsMod() {
    assertTrue(failing.contains("loaded jalridor_excavator: it.jalridor.excavator.OktoExcavator"));
  }

  @Test
  public void depletesOnlyForDigsThatYielded() {
    assertTrue(failing.contains("dug 0, depleted 0,"));
    assertTrue(certain.contains("dug 5, depleted 5,"));
  }

  @Test
  public void coreSampleReadsFailChanceAsZero() {
    assertTrue(failing.contains("core sample [iron 100%], fail chance 1.0"));
  }

  @Test
  public void yieldAccountingRules() {
    MineralVein vein = new MineralVein();
    YieldAccounting.record(false);
    YieldAccounting.consume(vein);
    assertEquals(0, vein.depletion);
    YieldAccounting.consume(vein);
    assertEquals(1, vein.depletion);
    YieldAccounting.record(true);
    YieldAccounting.consume(vein);
    assertEquals(2, vein.depletion);
  }
}
