// Stands in for the PDF library's link annotation (PDAnnotationLink) under its shrunk name.
package ap;

public class c_2 extends a_2 {
    public c_2() {
        super(new ko.d_2());
        q.r1(ko.i_2.T2, "Annot");
        q.r1(new ko.i_2(org.apache.pdfbox.cos.COSName.SUBTYPE), "Link");
    }
}
