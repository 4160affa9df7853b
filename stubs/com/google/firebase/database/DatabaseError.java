// Stand-in for Firebase Realtime Database's DatabaseError. The in-memory stand-in never fails a
// read, so none is made.
package com.google.firebase.database;

public class DatabaseError {
}
