package drivetest.quiz;

/**
 * Source of the tables that turn downloaded questions into the app's form (answer codes to
 * letters, excluded attachment types); DriveQuesLoader holds one and hands it to
 * DriveQuesLoadCallback.
 */
public interface QuesProvider {
}
