// Stands in for the PDF library's font mapper interface (FontMapper) under its shrunk name.
package pdf.fonts;

public interface c_2 {
}
