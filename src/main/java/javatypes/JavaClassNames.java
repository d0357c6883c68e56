/*
 * Holds a shared qualified-name constant for java.lang.Class.
 */
package javatypes;

import names.QualifiedName;

public abstract class JavaClassNames {
    
    public static final QualifiedName javaLangClass = new QualifiedName("java.lang.Class");
}
