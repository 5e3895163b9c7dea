package app.home.viewmodel;

import b.o.m;
import b.o.q;

import app.workout.model.Quote;
import app.workout.model.WorkoutList;

import java.util.List;
import java.util.Random;

public class RandomItemViewModel extends q {
    public m<WorkoutList> loadedItems = new m<>();
    public List<Quote> items;

    public m<Quote> randomItem = new m<>();
    public void pickRandomItem(){
        // Does nothing when items is null or empty because nextInt needs a positive bound.
        // randomItem keeps its last value.
        if(items != null && items.size() >0 ){
            Random rd = new Random();
            int rand = rd.nextInt(items.size());
            randomItem.g(items.get(rand));
        }
    }
}
