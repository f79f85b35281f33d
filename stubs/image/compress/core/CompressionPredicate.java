/* Stand-in for Luban's CompressionPredicate (Luban 1.1.8 is not served): which files to compress. */
package image.compress.core;

public interface CompressionPredicate {
    boolean apply(String path);
}
