/*
 * Abstract result whose subclasses each expose their outcome as a Result.
 */
package app.drive;

import app.result.Result;

public abstract class DriveResult {

    public abstract Result getResult();
}
