// Stands in for the monitoring SDK's kind of loaded resource (renamed).
package mh;

public enum g_2 { NATIVE, IMAGE, MEDIA, FONT, OTHER }
