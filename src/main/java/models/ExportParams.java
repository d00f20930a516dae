/*
 * Mutable pair of paths; being Serializable, it can travel as an Intent extra.
 */
package models;

import java.io.Serializable;

/** An export request, handed between screens as mSELECTEDData: the source video and the output file. */
public final class ExportParams implements Serializable {
    public String inputPath;
    public String outputPath;
}
