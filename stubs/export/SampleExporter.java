package export;

/** Stand-in for media3-transformer's SampleExporter. */
public class SampleExporter {
}
