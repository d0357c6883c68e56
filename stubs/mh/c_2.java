// Stands in for the monitoring SDK's kind of user action (renamed).
package mh;

public enum c_2 { TAP, SCROLL, SWIPE, CLICK, BACK, CUSTOM }
