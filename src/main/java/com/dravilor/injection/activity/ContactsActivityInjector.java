/*
 * Declares an AndroidInjector for ContactsActivity_, with an empty Builder that inherits the
 * seed-then-build steps of AndroidInjector.Builder.
 */
package com.dravilor.injection.activity;

import com.dravilor.ui.main.contacts.ContactsActivity_;

import dagger.android.AndroidInjector;

public interface ContactsActivityInjector extends AndroidInjector<ContactsActivity_> {
    abstract class Builder extends AndroidInjector.Builder<ContactsActivity_> {
    }
}
