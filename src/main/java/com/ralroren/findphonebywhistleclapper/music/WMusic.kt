/*
 * Pairs a sound's display name with its raw resource id.
 */
package com.ralroren.findphonebywhistleclapper.music

class WMusic (var name:String, var raw:Int)
