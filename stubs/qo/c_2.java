// Stands in for the PDF library's COSObjectable under its shrunk name: anything backed by a PDF object.
package qo;

public interface c_2 {
    /** The PDF object behind this one. */
    ko.b_2 C();
}
